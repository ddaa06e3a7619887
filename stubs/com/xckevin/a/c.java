// Stand-in for the download manager: the callback told of downloads. No download is
// started in these files, so it has no events.
package com.xckevin.a;

public interface c {
}
