/*
 * Holds process-wide state behind a lazily created singleton; its member number is always null
 * here.
 */
package com.galvanix.accesscontrol.config;

/**
 * The app's shared state, one instance for the whole process.
 */
public class AppData {
    private static AppData instance;

    /**
     * Synchronized so that two threads making the first call cannot each create an instance.
     */
    public static synchronized AppData getInstance() {
        if (instance == null) {
            instance = new AppData();
        }
        return instance;
    }

    /**
     * The signed-in member's number. No sign-in exists in this app, so there is none.
     */
    public String getMemberNumber() {
        return null;
    }
}
