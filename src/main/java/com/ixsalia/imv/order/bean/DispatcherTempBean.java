/*
 * Wraps one temperature value kept as text, so its formatting stays exactly as it was set.
 */
package com.ixsalia.imv.order.bean;

/**
 * A rider's body temperature (GET_TEMP), e.g. "36.5".
 */
public class DispatcherTempBean {

    private String temperature;

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }
}
