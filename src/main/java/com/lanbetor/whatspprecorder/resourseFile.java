/*
 * Holds the display strings for one recording row. The adapter puts name, created date and size
 * into text views, and uses the full path to open or delete the file.
 */
package com.lanbetor.whatspprecorder;

//One recorded file
public class resourseFile {

    private String name;
    private String createdDate;
    /**
     * Size is kept as ready-to-show text, such as "1.50 KB" or "10 Bytes", so the row displays it
     * unchanged.
     */
    private String size;
    private String fullFilePath;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getFullFilePath() {
        return fullFilePath;
    }

    public void setFullFilePath(String fullFilePath) {
        this.fullFilePath = fullFilePath;
    }
}
