/*
 * A reply that carries nothing beyond the CODE and MESSAGE it inherits from BaseResBean.
 */
package com.obrorio.models;

public class ForgotResBean extends BaseResBean {

}
