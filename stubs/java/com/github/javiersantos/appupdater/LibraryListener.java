// Stands in for AppUpdater's result listener: hands the result to the checker's listener.
package com.github.javiersantos.appupdater;

public class LibraryListener {
    public final AppUpdaterUtils checker;

    public LibraryListener(AppUpdaterUtils checker) {
        this.checker = checker;
    }

    public void onSuccess(boolean isUpdateAvailable, String url) {
        checker.updateListener.onSuccess(isUpdateAvailable, url);
    }
}
