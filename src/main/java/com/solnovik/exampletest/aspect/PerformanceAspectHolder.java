package com.solnovik.exampletest.aspect;

import n.a.b.d_2;
import n.a.b.i.f_2;

@f_2
public class PerformanceAspectHolder {
	private static Throwable initError;
	public static PerformanceAspectHolder INSTANCE = null;

	private static void createInstance() {
		INSTANCE = new PerformanceAspectHolder();
	}

	static {
		// Any failure while creating the instance is kept in initError, so class loading still
		// completes and getInstance reports the cause later.
		try {
			createInstance();
		} catch (Throwable e) {
			initError = e;
		}
	}

	public static PerformanceAspectHolder getInstance() {
		PerformanceAspectHolder instance = INSTANCE;
		if (instance == null) {
			throw new d_2("com.solnovik.exampletest.aop.PerformanceAop", initError);
		}
		return instance;
	}

	public static boolean isInitialized() {
		return INSTANCE != null;
	}

}
