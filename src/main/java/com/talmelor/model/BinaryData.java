package com.talmelor.model;

import java.io.File;

/**
 * A stored file such as a report or attachment. The app sends the type and file name to get it
 * signed; the server answers with the id and the signed upload and download urls. file is the
 * local copy, and uploaded marks entries that are already on the server.
 */
public class BinaryData {

    private String id;
    private BinaryData$DocumentType documentType;
    public String fileName;
    public String mimeType;
    public String signedUploadUrl;
    private String signedDownloadUrl;
    /**
     * 0 when the file has no repository; it is then fetched through the API by id.
     */
    private long repoId;
    private File file;
    public boolean uploaded;

    public BinaryData() {
    }

    public BinaryData(BinaryData$DocumentType documentType, String fileName) {
        this.documentType = documentType;
        this.fileName = fileName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BinaryData$DocumentType getDocumentType() {
        return documentType;
    }

    public void setDocumentType(BinaryData$DocumentType documentType) {
        this.documentType = documentType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getSignedUploadUrl() {
        return signedUploadUrl;
    }

    public void setSignedUploadUrl(String signedUploadUrl) {
        this.signedUploadUrl = signedUploadUrl;
    }

    public String getSignedDownloadUrl() {
        return signedDownloadUrl;
    }

    public void setSignedDownloadUrl(String signedDownloadUrl) {
        this.signedDownloadUrl = signedDownloadUrl;
    }

    public long getRepoId() {
        return repoId;
    }

    public void setRepoId(long repoId) {
        this.repoId = repoId;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    @Override
    public String toString() {
        return "BinaryData{id=" + id + ", fileName=" + fileName + ", mimeType=" + mimeType
                + ", uploaded=" + uploaded + "}";
    }
}
