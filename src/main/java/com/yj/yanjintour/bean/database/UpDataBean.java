/*
 * Serializable bean describing a version record: version string, its URL, id, int codes for
 * update, version, issue and XtgType status, and a Case text. Accessors set and read fields
 * directly.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class UpDataBean implements Serializable {
    /**
     * UpdateStatus, VersionStatus, IssueStatus and XtgType are raw int codes that read 0 until
     * set, and no meaning is assigned to them here.
     */
    private int UpdateStatus;
    private String Version;
    private String Id;
    private int VersionStatus;
    private String Case;
    private int IssueStatus;
    private int XtgType;
    private String VersionUrl;

    public String getVersionUrl() {
        return VersionUrl;
    }

    public void setVersionUrl(String versionUrl) {
        VersionUrl = versionUrl;
    }


    public int getUpdateStatus() {
        return UpdateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        UpdateStatus = updateStatus;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getXtgType() {
        return XtgType;
    }

    public void setXtgType(int xtgType) {
        XtgType = xtgType;
    }

    public int getVersionStatus() {
        return VersionStatus;
    }

    public void setVersionStatus(int versionStatus) {
        VersionStatus = versionStatus;
    }

    public String getCase() {
        return Case;
    }

    /**
     * The parameter is called aCase because lowercase case is a reserved word in Java; the field
     * name Case is legal because identifiers are case sensitive.
     */
    public void setCase(String aCase) {
        Case = aCase;
    }

    public int getIssueStatus() {
        return IssueStatus;
    }

    public void setIssueStatus(int issueStatus) {
        IssueStatus = issueStatus;
    }
}
