/*
 * Holds the custom push-message permission name as a compile-time string constant.
 */
package com.lanroro.footballschedulestandings;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.lanroro.footballschedulestandings.permission.C2D_MESSAGE";
    }
}
