/*
 * Keeps the signed-in user and their location in a lazily created singleton, where getInstance is
 * synchronized so two first callers cannot create two instances. logout clears the user and sets
 * the stored login type to an empty string, but leaves userLocate as it was.
 */
package com.norverio.pump.manager;

import com.norverio.pump.model.User;
import com.norverio.pump.model.UserLocate;
import com.norverio.pump.utils.Utils;

public class AuthManager {
    private static AuthManager authManager ;
    private User user;
    private UserLocate userLocate;
    public static synchronized AuthManager getInstance() {
        if (authManager ==null) {
            authManager =new AuthManager();
        }
        return authManager;
    }

    public UserLocate getUserLocate() {
        return userLocate;
    }

    public void setUserLocate(UserLocate userLocate) {
        this.userLocate = userLocate;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void logout() {
        user=null;
        Utils.setLoginType("");
    }
}
