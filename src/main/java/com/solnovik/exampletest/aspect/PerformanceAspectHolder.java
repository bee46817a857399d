/*
 * Eagerly creates one aspect instance in a static block and keeps any creation error, so a failure
 * does not stop the class from loading.
 */
package com.solnovik.exampletest.aspect;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class PerformanceAspectHolder {
	private static Throwable initError;
	public static PerformanceAspectHolder INSTANCE = null;

	private static void createInstance() {
		INSTANCE = new PerformanceAspectHolder();
	}

	static {
		try {
			createInstance();
		} catch (Throwable e) {
			initError = e;
		}
	}

	/**
	 * When the instance is missing, throws NoAspectBoundException carrying the stored creation
	 * error; otherwise returns the instance.
	 */
	public static PerformanceAspectHolder getInstance() {
		PerformanceAspectHolder instance = INSTANCE;
		if (instance == null) {
			throw new NoAspectBoundException("com.solnovik.exampletest.aop.PerformanceAop", initError);
		}
		return instance;
	}

	public static boolean isInitialized() {
		return INSTANCE != null;
	}

}
