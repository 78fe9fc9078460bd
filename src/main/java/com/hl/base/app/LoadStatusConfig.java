/*
 * Load-state strings and two display-type codes, plus LoadBean, which pairs a status with a
 * message. BaseFragment.showLoadStatus switches on these status strings.
 */
package com.hl.base.app;

public class LoadStatusConfig {

    public static final String LOAD_START = "load_start";
    public static final String LOAD_SUCCESS = "load_success";
    public static final String LOAD_ERROR = "load_error";
    /**
     * The value lacks the "load_" prefix the others use, so compare against the constant, not a
     * guessed literal.
     */
    public static final String LOAD_NET_ERROR = "net_error";
    public static final String LOAD_END = "load_end";

    public static final int TYPE_DIALOG = 1;
    public static final int TYPE_CONTENT = 2;

    /**
     * Both fields are set only in the constructor and there are no setters, so a bean never
     * changes after it is built.
     */
    public static class LoadBean {
        private String status;
        private String message;

        public LoadBean(String status, String message) {
            this.status = status;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public String getStatus() {
            return status;
        }
    }
}
