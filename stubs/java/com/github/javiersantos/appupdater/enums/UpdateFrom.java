// Stands in for the update checker library's source kinds: a JSON file.
package i.c.a.a.h;

public enum b {
    JSON
}
