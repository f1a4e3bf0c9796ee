/*
 * A reply that carries only the CODE and MESSAGE inherited from BaseResBean.
 */
package com.obrorio.models.rate_seller;

import com.obrorio.models.BaseResBean;

public class RatingResBean extends BaseResBean {

}
