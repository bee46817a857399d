/*
 * Sits between callers and a service object and forwards each call by reflection. An Observable
 * result gets an error hook that calls exitLogin when the error is an HTTP 401.
 */
package com.solnovik.exampletest.client.token.proxy;

import com.solnovik.exampletest.client.token.IGlobalManager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import io.reactivex.Observable;
import retrofit2.HttpException;

/**
 * Calls the service's method; a request that the server refuses as unauthorized (HTTP 401) makes the client exit
 * the login.
 */
public class ProxyHandler implements InvocationHandler {

    private final Object proxyObject;
    private final IGlobalManager globalManager;

    public ProxyHandler(Object proxyObject, IGlobalManager globalManager) {
        this.proxyObject = proxyObject;
        this.globalManager = globalManager;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object result;
        try {
            result = method.invoke(proxyObject, args);
        } catch (InvocationTargetException e) {
            // Rethrows the service's own exception instead of the reflection wrapper, so callers
            // see the same error they would see without the proxy.
            throw e.getCause();
        }
        if (result instanceof Observable) {
            // doOnError lets the error flow on to the subscriber. Only a 401 triggers exitLogin: a
            // 403 or 500 does not, and a result that is not an Observable gets no hook at all.
            return ((Observable<?>) result).doOnError(error -> {
                if (error instanceof HttpException && ((HttpException) error).code() == 401) {
                    globalManager.exitLogin();
                }
            });
        }
        return result;
    }
}
