// Stand-in for ARouter's @Route (com.alibaba:arouter-annotation). The served one is kept only in
// class files for ARouter's annotation processor; this one is kept at run time, where the ARouter
// stand-in reads it from the activities that the manifest declares.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String path();
}
