/*
 * Account operations: create-and-login, plain login and logout. Each reports its outcome through
 * an OperationCallback, and logout takes a boxed Boolean flag.
 */
package com.zaldevex.ziroomcustomer.im.chat.service;

import com.zaldevex.ziroomcustomer.im.chat.OperationCallback;

public interface LoginService {

    void createAndLogin(String username, String password, OperationCallback callback);


    void logout(Boolean unbinderToken, OperationCallback operationCallback);

    void login(String userId, String password, OperationCallback callback);

}
