package com.garmelio.app.bean;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;
import java.util.List;

/**
 * One recognition record: its text, the image it came from (filePath) or, for a merged record,
 * its pages (filePaths). Stored with LitePal and passed between screens as an intent extra.
 */
public class RecResult extends LitePalSupport implements Serializable {
    /**
     * There is no setter, so this class never assigns id. It holds 0 until the LitePal side sets
     * it.
     */
    private long id;
    private String title;
    private String content;
    private String filePath;
    /**
     * Holds the pages of a merged record. Because the record travels as a Serializable extra, the
     * list stored here must itself be serializable.
     */
    private List<String> filePaths;
    private String date;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public List<String> getFilePaths() {
        return filePaths;
    }

    public void setFilePaths(List<String> filePaths) {
        this.filePaths = filePaths;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
