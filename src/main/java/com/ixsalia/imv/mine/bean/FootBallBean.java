package com.ixsalia.imv.mine.bean;

/**
 * Football promotion switch (GET_FOOTBALL): autoload 1 turns it on, option_value is the page URL.
 */
public class FootBallBean {

    private int autoload;
    private String option_value;

    public int getAutoload() { return autoload; }
    public String getOption_value() { return option_value; }
}
