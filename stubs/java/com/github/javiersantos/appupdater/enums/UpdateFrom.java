// Stands in for AppUpdater's source kinds: a JSON file.
package com.github.javiersantos.appupdater.enums;

public enum UpdateFrom {
    JSON
}
