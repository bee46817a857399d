/*
 * Around advice for methods marked with CheckLogin: a logged-in user always gets the original
 * call. Otherwise the annotation's module name, and sometimes the intercepted arguments, yield an
 * auth code. A blank code, or one that isAuthorized rejects, lets the call run. The code 00000000,
 * or one that isAuthorized accepts, blocks the call and, if jumpLogin is set, starts one-key
 * login. The instance is built eagerly, with any failure kept for getInstance.
 */
package com.solnovik.exampletest.auth;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.StringUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * <pre>
 *     desc: 验证是否登录，没有登录则弹出登录页，已经登录则执行目标方法
 * </pre>
 */
@Aspect
public class CheckLoginAspect {

	@Pointcut(value = "execution(@com.solnovik.exampletest.auth.CheckLogin * *(..))")
	public void checkLogin() {
	}


	public static CheckLoginAspect INSTANCE = null;
	private static Throwable initError;

	private static void createInstance() {
		INSTANCE = new CheckLoginAspect();
	}

	static {
		try {
			createInstance();
		} catch (Throwable e) {
			initError = e;
		}
	}

	public static CheckLoginAspect getInstance() {
		CheckLoginAspect instance = INSTANCE;
		if (instance == null) {
			throw new NoAspectBoundException("com.solnovik.exampletest.aop.login.CheckLoginAspect", initError);
		}
		return instance;
	}

	public static boolean isInitialized() {
		return INSTANCE != null;
	}

	@Around(value = "checkLogin() && @annotation(checkLogin)")
	public void checkLogin2(org.aspectj.lang.ProceedingJoinPoint joinPoint, CheckLogin checkLogin) throws Throwable {
		String info = "joinPoint.target=" + joinPoint.getTarget();
		// isAuthorized is only reached on the not-logged-in path, so there it always consults the
		// permission repository.
		if (AppPrefs.isLoggedIn()) {
			//已经登录，直接执行原方法
			joinPoint.proceed();
			return;
		}
		String moduleName = checkLogin.moduleName();
		boolean jumpLogin = checkLogin.jumpLogin();
		Object[] objects = joinPoint.getArgs();
		switch (moduleName) {
			case LoginCodes.COURSE_MODULE:
			case LoginCodes.TRAINING_MODULE:
				// Needs exactly three arguments: a BaseQuickAdapter first and the item position
				// third, read through toString. Any other shape gives no code, so the call runs.
				if (objects != null && objects.length == 3 && objects[0] instanceof BaseQuickAdapter) {
					ModuleBean item = (ModuleBean) ((BaseQuickAdapter) objects[0]).getItem(Integer.valueOf(objects[2].toString()));
					if (StringUtils.isBlank(item.getAuthKey())) {
						//没有配置权限码，直接执行原方法
						joinPoint.proceed();
						return;
					}
					moduleName = item.getAuthKey();
				} else {
					moduleName = null;
				}
				break;
			case LoginCodes.WRONG_BOOK:
				if (objects != null && objects.length == 3) {
					try {
						// The cast needs an Integer; anything else throws, is caught and clears
						// the code. Example: position 2 selects CODE_01090300.
						int position = (int) objects[2];
						switch (position) {
							case 0:
								moduleName = LoginCodes.CODE_01090100;
								break;
							case 1:
								moduleName = LoginCodes.CODE_01090200;
								break;
							case 2:
								moduleName = LoginCodes.CODE_01090300;
								break;
							case 3:
								moduleName = LoginCodes.CODE_01090400;
								break;
							default:
								moduleName = null;
						}
					} catch (Exception e) {
						e.printStackTrace();
						moduleName = null;
					}
				} else {
					moduleName = null;
				}
				break;
		}
		if (StringUtils.isBlank(moduleName)) {
			joinPoint.proceed();
		} else if (!"00000000".equals(moduleName) && !LoginChecker.isAuthorized(moduleName)) {
			joinPoint.proceed();
		} else if (jumpLogin) {
			//未登录，拉起一键登录，原方法不执行
			OneKeyLoginManager.getInstance().startLogin();
		}
	}

	PhoneNumberAuthHelper authHelper;

}
