/*
 * Section list entry holding either a header title or one content item of type T.
 */
package com.tortelin.consultant.domain;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CommonSection<T> extends SectionEntity<T> {

    public CommonSection(boolean isHeader, String header) {
        super(isHeader, header);
    }
    public CommonSection( T t) {
        super(t);
    }
}
