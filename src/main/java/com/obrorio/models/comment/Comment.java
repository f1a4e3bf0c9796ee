/*
 * A comment item that adds nothing to the fields it inherits from UserComment.
 */
package com.obrorio.models.comment;

import com.obrorio.models.used_car_detail.UserComment;

public class Comment extends UserComment {

}
