-- Run once by DatabaseOpenHelper.onCreate. StudentID is numbered by StudentDatabase (count + 1).
CREATE TABLE D2D_Branch (
    BranchID INTEGER PRIMARY KEY,
    BranchName TEXT NOT NULL,
    BranchShortName TEXT,
    Sequence INTEGER
);
CREATE TABLE D2D_Subject (
    SubjectID INTEGER PRIMARY KEY,
    BranchID INTEGER REFERENCES D2D_Branch (BranchID),
    Sem INTEGER,
    SubjectCode INTEGER,
    SubjectName TEXT,
    SubjectShortName TEXT,
    Credit INTEGER,
    Grade TEXT
);
CREATE TABLE D2D_Student (
    StudentID INTEGER,
    StudentName TEXT,
    Branch TEXT,
    STPI5 TEXT,
    STPI6 TEXT,
    TotalSTPI TEXT,
    subject TEXT
);
INSERT INTO D2D_Branch (BranchID, BranchName, BranchShortName, Sequence) VALUES
    (1, 'Computer Engineering', 'CE', 1),
    (2, 'Mechanical Engineering', 'ME', 3),
    (3, 'Civil Engineering', 'CL', 4),
    (4, 'Electrical Engineering', 'EE', 2);
INSERT INTO D2D_Subject (SubjectID, BranchID, Sem, SubjectCode, SubjectName, SubjectShortName, Credit) VALUES
    (1, 1, 6, 2160707, 'Advanced Java', 'AJava', 5),
    (2, 1, 6, 2160701, 'Software Engineering', 'SE', 5),
    (3, 1, 6, 2160704, 'Theory of Computation', 'TOC', 4),
    (4, 1, 5, 2150708, 'System Programming', 'SP', 5),
    (5, 1, 5, 2150703, 'Analysis and Design of Algorithms', 'ADA', 6),
    (6, 1, 5, 2150704, 'Object Oriented Programming with Java', 'OOPJ', 6),
    (7, 2, 5, 2151902, 'Design of Machine Elements', 'DME', 6),
    (8, 2, 5, 2151903, 'Dynamics of Machinery', 'DOM', 5),
    (9, 2, 5, 2151909, 'Heat Transfer', 'HT', 6),
    (10, 2, 6, 2161901, 'Computer Aided Design', 'CAD', 5),
    (11, 2, 6, 2161902, 'Fluid Power Engineering', 'FPE', 5),
    (12, 2, 6, 2161908, 'Refrigeration and Air Conditioning', 'RAC', 6),
    (13, 3, 5, 2150608, 'Structural Analysis II', 'SA2', 6),
    (14, 3, 5, 2150611, 'Highway Engineering', 'HE', 5),
    (15, 3, 5, 2150612, 'Applied Fluid Mechanics', 'AFM', 5),
    (16, 3, 6, 2160601, 'Design of Reinforced Concrete Structures', 'DRCS', 6),
    (17, 3, 6, 2160607, 'Hydrology and Water Resources Engineering', 'HWRE', 5),
    (18, 3, 6, 2160610, 'Geotechnical Engineering', 'GE', 5),
    (19, 4, 5, 2150903, 'Control Engineering', 'CE', 5),
    (20, 4, 5, 2150908, 'Power System II', 'PS2', 6),
    (21, 4, 5, 2150911, 'Electrical Machine Design', 'EMD', 5),
    (22, 4, 6, 2160901, 'Inter Connected Power System', 'ICPS', 5),
    (23, 4, 6, 2160907, 'Switchgear and Protection', 'SGP', 6),
    (24, 4, 6, 2160913, 'Microprocessor and Microcontroller', 'MPMC', 5);
