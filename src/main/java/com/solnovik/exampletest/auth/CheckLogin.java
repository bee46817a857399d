/*
 * Runtime method annotation whose values steer CheckLoginAspect's login check.
 */
package com.solnovik.exampletest.auth;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <pre>
 *     desc: 验证是否登录
 * </pre>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CheckLogin {
	/**
	 * The empty default matches no case in the aspect, so the call runs.
	 */
	String moduleName() default "";

	/**
	 * When false, a blocked call is skipped without prompting for login.
	 */
	boolean jumpLogin() default true;
}
