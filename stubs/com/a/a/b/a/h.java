// Stand-in for the image loader, which hands on to universal-image-loader:
// the order the loading tasks run in.
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public final class h {
    public static final h b = new h(QueueProcessingType.LIFO);

    public final QueueProcessingType type;

    private h(QueueProcessingType type) {
        this.type = type;
    }
}
