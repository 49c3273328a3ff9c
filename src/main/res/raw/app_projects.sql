CREATE TABLE project (id TEXT, code TEXT, name TEXT, cost TEXT, pipe TEXT, brand INTEGER, price_area TEXT, series TEXT, series_type INTEGER, theme TEXT);
INSERT INTO project VALUES ('101', 'XCG', '血常规', '25.00', '紫管', 1, '1', '常规检验', 1, '血液');
INSERT INTO project VALUES ('102', 'CRP', 'C反应蛋白', '40.00', '紫管', 1, '1', '常规检验', 1, '炎症');
INSERT INTO project VALUES ('103', 'GLU', '空腹血糖', '12.00', '灰管', 1, '1', '生化检验', 1, '糖代谢');
INSERT INTO project VALUES ('105', 'XCG', '血常规', '22.00', '紫管', 2, '2', '常规检验', 1, '血液');
