/*
 * Checks the three store classes against the seeded asset data and against one another. Each test
 * expects to start with no saved results, because the counts and ids below assume an empty result
 * table.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.calculator.model.Branch;
import app.calculator.model.Student;
import app.calculator.model.Subject;

@RunWith(RobolectricTestRunner.class)
public class DatabaseRulesTest {
    /**
     * All three stores are opened with this application context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void branchesStartWithThePlaceholderThenFollowSequence() {
        List<String> names = new ArrayList<>();
        for (Branch branch : new BranchDatabase(context).getBranches()) {
            names.add(branch.getBranchName());
        }
        // The placeholder row comes first, and the other branches follow in their sequence order.
        assertEquals(List.of("Select Branch Name", "Computer Engineering", "Electrical Engineering",
                "Mechanical Engineering", "Civil Engineering"), names);
    }

    @Test
    public void subjectsOfABranchComeBySemesterThenCodeAndUngraded() {
        List<Integer> codes = new ArrayList<>();
        for (Subject subject : new SubjectDatabase(context).getSubjectsByBranch("Computer Engineering")) {
            // Packs semester and seven-digit code into one number: semester 5 and code 2150703
            // give 52150703. The expected list therefore shows semester 5 before semester 6, with
            // codes rising within each.
            codes.add(subject.getSem() * 10000000 + subject.getSubjectCode());
            assertEquals("Select", subject.getGrade());
            assertEquals(-5, subject.getGradePoint());
        }
        assertEquals(List.of(52150703, 52150704, 52150708, 62160701, 62160704, 62160707), codes);
        // The placeholder name matches no branch, so no subjects come back.
        assertTrue(new SubjectDatabase(context).getSubjectsByBranch("Select Branch Name").isEmpty());
    }

    @Test
    public void insertNumbersAboveTheHighestIdAndSkipsAnIdenticalResult() {
        StudentDatabase store = new StudentDatabase(context);
        store.insertStudent("Asha", "Civil Engineering", " 8.0000", " 7.0000", " 15.0000", "a");
        store.insertStudent("Ravi", "Civil Engineering", " 8.0000", " 7.0000", " 15.0000", "b");
        assertFalse(store.isUnique("Asha", "Civil Engineering", " 8.0000", " 7.0000", " 15.0000"));
        assertTrue(store.isUnique("Asha", "Civil Engineering", " 8.0000", " 7.5000", " 15.5000"));
        // Name, branch and all three values equal a saved row, so this insert is skipped and the
        // count stays 2; the last argument plays no part in the duplicate check.
        store.insertStudent("Asha", "Civil Engineering", " 8.0000", " 7.0000", " 15.0000", "c");
        assertEquals(2, store.countStudents());

        store.deleteStudent(1);
        store.insertStudent("Mina", "Civil Engineering", " 6.0000", " 6.0000", " 12.0000", "d");
        List<Student> students = store.getAllStudents();
        assertEquals(2, students.size());
        // After id 1 is deleted, the new row gets 3, above the highest id, and the list comes back
        // newest id first.
        assertEquals(3, students.get(0).getStudentId());
        assertEquals(2, students.get(1).getStudentId());
    }

    @Test
    public void subjectByNameTakesTheLastRowOrTheGivenId() {
        StudentDatabase store = new StudentDatabase(context);
        store.insertStudent("Asha", "Civil Engineering", " 8.0000", " 7.0000", " 15.0000", "first");
        store.insertStudent("Asha", "Civil Engineering", " 9.0000", " 7.0000", " 16.0000", "second");
        // 0 picks the latest row saved under the name, a nonzero value is taken as the id, and an
        // unknown name gives an empty string.
        assertEquals("second", store.getSubject("Asha", 0));
        assertEquals("first", store.getSubject("Asha", 1));
        assertEquals("", store.getSubject("Ravi", 0));
    }
}
