// A stand-in for Batch's configuration, with only the constructor the app calls.
package com.batch.android;

public class Config {

    final String apiKey;

    public Config(String apiKey) {
        this.apiKey = apiKey;
    }
}
