-- The prebuilt course database, shipped as src/main/assets/abs-sports-db and read through
-- SportsCourseDao and SportsActionDao. Rebuild it from the project root with:
--   rm -f src/main/assets/abs-sports-db && sqlite3 src/main/assets/abs-sports-db < src/main/assets-src/abs-sports-db.sql
-- user_version equals DaoMaster.SCHEMA_VERSION, so opening it creates and drops nothing.
PRAGMA page_size = 1024;
PRAGMA user_version = 3;

CREATE TABLE "SPORTS_ACTION" ("_id" INTEGER PRIMARY KEY AUTOINCREMENT ,"ACTION_ID" INTEGER NOT NULL ,"NAME" TEXT,"UNIT" TEXT,"IMAGE_PATH" TEXT,"VIDEO_PATH" TEXT,"COACH" TEXT,"SPEED" INTEGER NOT NULL ,"DURATION" INTEGER NOT NULL ,"DESCRIPTION_NAME" TEXT);
CREATE TABLE "SPORTS_COURSE" ("_id" INTEGER PRIMARY KEY AUTOINCREMENT ,"COURSE_ID" INTEGER NOT NULL ,"DIFFICULTY" INTEGER NOT NULL ,"IMAGE_PATH" TEXT,"NAME" TEXT,"CALORIES" INTEGER NOT NULL ,"EXERCISE" TEXT,"COURSE_TIME" INTEGER NOT NULL ,"COURSE_TYPE" INTEGER NOT NULL );

-- ACTION_ID indexes the string arrays abs_action_name and abs_action_description.
-- UNIT "s" is a timed action (TIME in seconds); an empty UNIT counts repetitions.
-- DURATION is the milliseconds one second or one repetition takes.
INSERT INTO SPORTS_ACTION (ACTION_ID, NAME, UNIT, IMAGE_PATH, SPEED, DURATION) VALUES
  (0, 'Jumping Jacks', 's', 'images/action_0.png', 1, 1000),
  (1, 'Abdominal Crunches', '', 'images/action_1.png', 1, 2000),
  (2, 'Russian Twist', '', 'images/action_2.png', 1, 2000),
  (3, 'Mountain Climber', 's', 'images/action_3.png', 1, 1000),
  (4, 'Heel Touch', '', 'images/action_4.png', 1, 2000),
  (5, 'Leg Raises', '', 'images/action_5.png', 1, 2000),
  (6, 'Plank', 's', 'images/action_6.png', 1, 1000),
  (7, 'Bicycle Crunches', '', 'images/action_7.png', 1, 2000),
  (8, 'Flutter Kicks', 's', 'images/action_8.png', 1, 1000),
  (9, 'Sit-ups', '', 'images/action_9.png', 1, 2000),
  (10, 'Side Plank', 's', 'images/action_10.png', 1, 1000),
  (11, 'Cobra Stretch', 's', 'images/action_11.png', 1, 1000);

-- 28 days (COURSE_ID 0-27) for each course type 0-2, each a workout: Jumping Jacks, three of
-- actions 1-10 (rotating by day) and the Cobra Stretch; the type sets the length: timed actions 20/30/40 s, counted ones 10/14/18
-- repetitions, with 10/15/20 s rest after each.
CREATE TEMP TABLE plan AS
  WITH RECURSIVE day(d) AS (SELECT 0 UNION ALL SELECT d + 1 FROM day WHERE d < 27),
  type(t) AS (VALUES (0), (1), (2)),
  slot(k) AS (VALUES (0), (1), (2), (3), (4))
  SELECT t, d, k,
    CASE k WHEN 0 THEN 0 WHEN 4 THEN 11 ELSE 1 + (d + 3 * (k - 1)) % 10 END AS action
  FROM type, day, slot;

CREATE TEMP TABLE item AS
  SELECT p.t, p.d, p.k, p.action,
    CASE a.UNIT WHEN 's' THEN 20 + 10 * p.t ELSE 10 + 4 * p.t END AS time,
    10 + 5 * p.t AS rest, a.DURATION AS duration
  FROM plan p JOIN SPORTS_ACTION a ON a.ACTION_ID = p.action;

WITH RECURSIVE day(d) AS (SELECT 0 UNION ALL SELECT d + 1 FROM day WHERE d < 27),
type(t) AS (VALUES (0), (1), (2))
INSERT INTO SPORTS_COURSE (COURSE_ID, DIFFICULTY, IMAGE_PATH, NAME, CALORIES, EXERCISE, COURSE_TIME, COURSE_TYPE)
  SELECT d, t, 'images/course_' || t || '.png', 'Day ' || (d + 1),
    coalesce((SELECT sum(time * duration) / 6000 FROM item WHERE item.t = type.t AND item.d = day.d), 0),
    coalesce((SELECT json_group_array(json_object('actionId', action, 'time', time, 'rest', rest))
              FROM (SELECT * FROM item WHERE item.t = type.t AND item.d = day.d ORDER BY k)), '[]'),
    coalesce((SELECT sum(time * duration / 1000 + rest) FROM item WHERE item.t = type.t AND item.d = day.d), 0),
    t
  FROM type, day ORDER BY t, d;
