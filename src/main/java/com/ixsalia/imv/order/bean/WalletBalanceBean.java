/*
 * Wraps a nested UserPurseBalanceBean whose only field, purse_balance, is kept as text. Reading
 * the balance takes two getters, and the outer getter returns null until a UserPurseBalanceBean is
 * set, so check it before the inner call.
 */
package com.ixsalia.imv.order.bean;

public class WalletBalanceBean {

    private UserPurseBalanceBean user_purse_balance;

    public UserPurseBalanceBean getUser_purse_balance() {
        return user_purse_balance;
    }

    public void setUser_purse_balance(UserPurseBalanceBean user_purse_balance) {
        this.user_purse_balance = user_purse_balance;
    }

    public static class UserPurseBalanceBean {

        private String purse_balance;

        public String getPurse_balance() {
            return purse_balance;
        }

        public void setPurse_balance(String purse_balance) {
            this.purse_balance = purse_balance;
        }
    }
}
