/*
 * A reply that carries only the CODE and MESSAGE inherited from BaseResBean.
 */
package com.obrorio.models.otp;

import com.obrorio.models.BaseResBean;

public class Otp extends BaseResBean {

}
