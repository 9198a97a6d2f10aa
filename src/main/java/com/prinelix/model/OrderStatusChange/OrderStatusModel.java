/*
 * Answer to a status change, carrying only BaseModel's status and message.
 */
package com.prinelix.model.OrderStatusChange;

import com.prinelix.model.BaseModel;

public class OrderStatusModel extends BaseModel {
}
