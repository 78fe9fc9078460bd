/*
 * Carries one int role, fixed at construction and readable through getRole.
 */
package com.ixsalia.imv.main.event;

public class HomeFragmentSwitchEvent {
    private int role;

    public HomeFragmentSwitchEvent(int role) {
        this.role = role;
    }

    public int getRole() {
        return role;
    }
}
