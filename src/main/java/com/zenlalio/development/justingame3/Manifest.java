/*
 * Exposes a single permission name string as a constant, grouped under a nested permission class.
 */
package com.zenlalio.development.justingame3;

public final class Manifest {
		public static final class permission {
			public static final String C2D_MESSAGE="com.zenlalio.development.justingame3.permission.C2D_MESSAGE";
		}
}
