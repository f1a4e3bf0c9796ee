/*
 * Holds the app's custom permission names as string constants, grouped under a nested permission
 * class so code can refer to them by name.
 */
package com.obrorio;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "com.obrorio.permission.C2D_MESSAGE";
		public static final java.lang.String MAPS_RECEIVE = "com.obrorio.permission.MAPS_RECEIVE";
    }
}
