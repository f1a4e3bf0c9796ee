/*
 * Has the same shape as LoginResBean, with CODE, MESSAGE and the RESULT user, and adds nothing.
 */
package com.obrorio.models.sign_up;

import com.obrorio.models.login.LoginResBean;

public class SignUpResBean extends LoginResBean {

}
