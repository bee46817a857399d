package com.solnovik.exampletest.share;

public abstract class CdShareListener {

    /**
     * 分享开始的回调
     *
     * @param platform 平台类型
     */
    public abstract void onStart(CdPlatform platform);

    /**
     * 分享成功的回调
     *
     * @param platform 平台类型
     */
    public abstract void onSucceed(CdPlatform platform);

    /**
     * 分享失败的回调
     *
     * @param platform 平台类型
     * @param t        错误原因
     */
    public abstract void onError(CdPlatform platform, Throwable t);

    /**
     * 分享取消的回调
     *
     * @param platform 平台类型
     */
    public abstract void onCancel(CdPlatform platform);


}
