/*
 * Takes the application from MyApplicationLike.getInstance() in its constructor, so it has to be
 * created after that instance exists.
 */
package com.ralviria.util;

/**
 * The listener of the location client that runs all the time (a fix every 10 seconds): it keeps
 * each fix in the application, as AppLocationListener does.
 */
public class PostLocationListener extends AppLocationListener {
    public PostLocationListener() {
        super(MyApplicationLike.getInstance());
    }
}
