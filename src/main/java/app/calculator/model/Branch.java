/*
 * Plain holder for one branch's id, full name, short name and sequence, all filled through
 * setters; only the name can be read back, and the name is what the branch list shows.
 */
package app.calculator.model;

/**
 * One row of D2D_Branch, as listed in the branch spinner.
 */
public class Branch {
    private int branchId;
    private String branchName;
    private String branchShortName;
    private int sequence;

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBranchShortName(String branchShortName) {
        this.branchShortName = branchShortName;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
