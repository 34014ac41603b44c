package com.drasaro.hafez;

/**
 * Holds the permission name as a package-local constant, so Splash can refer to it as
 * Manifest.permission without importing the platform class.
 */
public final class Manifest {
    public static final class permission {
        public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    }
}
