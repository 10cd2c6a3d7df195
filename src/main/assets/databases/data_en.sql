CREATE TABLE contents (_id INTEGER PRIMARY KEY, content TEXT NOT NULL, category TEXT NOT NULL);
INSERT INTO contents (_id, content, category) VALUES (1, 'Today I notice three small things that went well.', 'Gratitude');
INSERT INTO contents (_id, content, category) VALUES (2, 'I thank the people who made my day easier.', 'Gratitude');
INSERT INTO contents (_id, content, category) VALUES (3, 'Every step I take counts, however short it is.', 'Confidence');
INSERT INTO contents (_id, content, category) VALUES (4, 'I can learn whatever I need for what comes next.', 'Confidence');
INSERT INTO contents (_id, content, category) VALUES (5, 'A calm breath is the start of a clear answer.', 'Calm');
INSERT INTO contents (_id, content, category) VALUES (6, 'I let the evening close the day kindly.', 'Calm');
