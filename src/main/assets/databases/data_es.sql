CREATE TABLE contents (_id INTEGER PRIMARY KEY, content TEXT NOT NULL, category TEXT NOT NULL);
INSERT INTO contents (_id, content, category) VALUES (1, 'Hoy me fijo en tres cosas pequeñas que salieron bien.', 'Gratitud');
INSERT INTO contents (_id, content, category) VALUES (2, 'Agradezco a quienes hicieron más fácil mi día.', 'Gratitud');
INSERT INTO contents (_id, content, category) VALUES (3, 'Cada paso que doy cuenta, por corto que sea.', 'Confianza');
INSERT INTO contents (_id, content, category) VALUES (4, 'Puedo aprender lo que necesite para lo que viene.', 'Confianza');
INSERT INTO contents (_id, content, category) VALUES (5, 'Una respiración tranquila es el comienzo de una respuesta clara.', 'Calma');
INSERT INTO contents (_id, content, category) VALUES (6, 'Dejo que la tarde cierre el día con amabilidad.', 'Calma');
