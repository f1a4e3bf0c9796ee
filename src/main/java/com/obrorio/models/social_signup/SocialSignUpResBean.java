/*
 * Has the same shape as LoginResBean, with CODE, MESSAGE and the RESULT user, and adds nothing.
 */
package com.obrorio.models.social_signup;

import com.obrorio.models.login.LoginResBean;

public class SocialSignUpResBean extends LoginResBean {

}
