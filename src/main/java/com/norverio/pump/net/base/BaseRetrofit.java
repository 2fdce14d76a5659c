package com.norverio.pump.net.base;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Wraps each Retrofit service interface in a JDK proxy so that methods returning Observable start
 * work only on subscription. Subclasses supply the Retrofit instance.
 */
public abstract class BaseRetrofit {
    /**
     * Keyed by the interface's simple name and filled lazily. Entries live until
     * clearServiceMap().
     */
    private Map<String, Object> serviceMap; // Retrofit service结果缓存集合

    /**
     * 获取Retrofit设置的Service
     *
     * @param service Retrofit service 接口Class
     * @param <T>     Service
     * @return 包装后的service实例
     */
    protected synchronized <T> T obtainRetrofitService(Class<T> service) {
        return createWrapperService(service);
    }

    /**
     * 动态代理RxJava接口方法
     *
     * @param service service
     * @param <T>     泛型
     * @return 包装后的service
     */
    private <T> T createWrapperService(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    // The service lookup and the Retrofit call are deferred to subscription time.
                    // A subscription made after clearServiceMap() therefore uses a freshly created
                    // service.
                    if (method.getReturnType() == Observable.class) { // 当前调用方法返回类型为Observable,做特殊处理，否则直接返回
                        return Observable.defer(() -> {
                            Object serviceImpl = this.getRetrofitService(service);
                            try {
                                // 获取方法对应的Retrofit注解方法，处理
                                return ((Observable<?>) this.getRetrofitMethod(serviceImpl, method).invoke(serviceImpl, args)).subscribeOn(Schedulers.io());
                            }  catch (Exception e) {
                                // A failed reflective lookup or invocation is printed and passed
                                // to the subscriber through onError.
                                e.printStackTrace();
                                return Observable.error(e);
                            }
                        }).subscribeOn(Schedulers.newThread()); }

                   else {
                        // Non-Observable methods are invoked at once on the calling thread, and
                        // any exception propagates to the caller.
                        Object serviceImpl = this.getRetrofitService(service);
                        return this.getRetrofitMethod(serviceImpl, method).invoke(serviceImpl, args); } });
    }

    /**
     * 获取Retrofit Service, 不需要过多的处理
     *
     * @param service service
     * @param <T>     泛型
     * @return service
     */
    private <T> T getRetrofitService(Class<T> service) {
        if (serviceMap == null) {
            serviceMap = new HashMap<>(4); }

        Object serviceImpl = serviceMap.get(service.getSimpleName());
        if (serviceImpl == null) {
            // Created once per interface from getDefaultRetrofit() and reused on later calls.
            serviceImpl = getDefaultRetrofit().create(service);
            serviceMap.put(service.getSimpleName(), serviceImpl);
        }
        return (T) serviceImpl;
    }

    /**
     * 查找Retrofit service实现中同名同参数的方法
     *
     * @param serviceImpl 具体的Retrofit动态代理的service
     * @param method      当前方法
     * @param <T>         泛型
     * @return 当前方法对应的Retrofit方法
     */
    private <T> Method getRetrofitMethod(T serviceImpl, Method method) throws NoSuchMethodException {
        // Retrofit's proxy class implements the interface, so looking up by name plus parameter
        // types finds the matching method.
        Class<?> aClass = serviceImpl.getClass();
        return aClass.getMethod(method.getName(), method.getParameterTypes());
    }

    protected abstract Retrofit getDefaultRetrofit();

    /**
     * 清空service缓存
     */
    protected void clearServiceMap() {
        if (serviceMap != null) {
            serviceMap.clear();
        }
    }


}
