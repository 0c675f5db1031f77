/*
 * Carries one saved result as plain values: its id, name, branch and the three STPI figures. The
 * figures stay in their formatted form, such as " 14.4664", so screens can show them as they are.
 */
package app.calculator.model;

/**
 * One saved result of D2D_Student: the STPI values are kept as the formatted strings.
 */
public class Student {
    /**
     * The store assigns this one above the highest id already saved; with ids 1 and 2 saved and id
     * 1 deleted, the next result gets 3, not 1.
     */
    private int studentId;
    private String studentName;
    private String branch;
    private String stpi5;
    private String stpi6;
    private String totalStpi;

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getStpi5() {
        return stpi5;
    }

    public void setStpi5(String stpi5) {
        this.stpi5 = stpi5;
    }

    public String getStpi6() {
        return stpi6;
    }

    public void setStpi6(String stpi6) {
        this.stpi6 = stpi6;
    }

    public String getTotalStpi() {
        return totalStpi;
    }

    public void setTotalStpi(String totalStpi) {
        this.totalStpi = totalStpi;
    }
}
