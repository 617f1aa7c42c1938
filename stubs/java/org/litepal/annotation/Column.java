/*
 * Unlike LitePal's Column, this has no nullable or ignore element.
 */
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * LitePal 的列注解（org.litepal.annotation）的替身：列是否唯一、建表时的默认值。
 * 名为 id 的字段是表的自增主键，这两项对它不起作用。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {

    boolean unique() default false;

    String defaultValue() default "";
}
