/*
 * Has the same shape as LoginResBean, with CODE, MESSAGE and the RESULT user, and adds nothing.
 */
package com.obrorio.models.social_login;

import com.obrorio.models.login.LoginResBean;

public class SocialResBean extends LoginResBean {

}
