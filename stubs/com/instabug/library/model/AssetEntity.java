// A stand-in for Instabug's cached asset, with only the members the project's com.instabug code calls.
package com.instabug.library.model;

import java.io.File;

public class AssetEntity {

    public enum AssetType {
        IMAGE
    }

    private final String url;
    private final AssetType type;
    private final File file;

    public AssetEntity(String url, AssetType type, File file) {
        this.url = url;
        this.type = type;
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }
}
