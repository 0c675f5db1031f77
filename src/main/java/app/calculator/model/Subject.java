/*
 * Describes one subject row (ids, semester, code, names, credit) plus the grade and grade point
 * picked for it on the grade screen. The calculator uses gradePoint and credit together for each
 * semester.
 */
package app.calculator.model;

/**
 * One subject of D2D_Subject with the grade and grade point that the student picks for it.
 */
public class Subject {
    private int subjectId;
    private int branchId;
    private int sem;
    private int subjectCode;
    private String subjectName;
    private String subjectShortName;
    private int credit;
    /**
     * Loaded as "Select", meaning not yet graded; calculate reports "Please select grade of all
     * subject" while any subject is still like this.
     */
    private String grade;
    /**
     * Loaded as -5 until a grade is picked; the grade buttons then set 10 for AA down to 4 for DD,
     * and 0 for FF, which counts as a backlog.
     */
    private int gradePoint;

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getSem() {
        return sem;
    }

    public void setSem(int sem) {
        this.sem = sem;
    }

    public int getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(int subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setSubjectShortName(String subjectShortName) {
        this.subjectShortName = subjectShortName;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public int getGradePoint() {
        return gradePoint;
    }

    public void setGradePoint(int gradePoint) {
        this.gradePoint = gradePoint;
    }
}
