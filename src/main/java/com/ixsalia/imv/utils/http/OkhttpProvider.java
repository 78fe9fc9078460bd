/*
 * Lazily builds one shared OkGoUtils.RequestOption and returns that same object to every caller.
 * The volatile field and the second null check inside the lock stop two threads from each building
 * one.
 */
package com.ixsalia.imv.utils.http;

public final class OkhttpProvider {

    private static volatile OkGoUtils.RequestOption requestOption;

    public static OkGoUtils.RequestOption getInstance(){
        if(requestOption == null){
            synchronized (OkGoUtils.RequestOption.class){
                if(requestOption == null){
                    requestOption = new OkGoUtils.RequestOption();
                }
            }
        }
        return requestOption;
    }
}
