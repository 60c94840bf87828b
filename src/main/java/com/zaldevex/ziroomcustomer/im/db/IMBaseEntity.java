/*
 * Base for IM database entities; it widens the set of fields that BaseBean2 excludes through
 * isNotToStringField.
 */
package com.zaldevex.ziroomcustomer.im.db;

import com.zaldevex.ziroomcustomer.im.message.BaseBean2;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public abstract class IMBaseEntity extends BaseBean2 {

	// toString 时跳过 transient 字段和实体类型的字段
	@Override
	protected boolean isNotToStringField(Field field) {
		// The parent's rule is checked first, and isAssignableFrom looks only at the declared
		// field type, so a field typed Object that holds an entity is still included.
		return super.isNotToStringField(field)
				|| Modifier.isTransient(field.getModifiers())
				|| IMBaseEntity.class.isAssignableFrom(field.getType());
	}
}
