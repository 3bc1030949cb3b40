package com.garnedor.intellinectsschool.ApostolicCarmelCongregation;

/**
 * Permission name constants for this app's package.
 */


public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.garnedor.intellinectsschool.ApostolicCarmelCongregation.permission.C2D_MESSAGE";

    }
}
