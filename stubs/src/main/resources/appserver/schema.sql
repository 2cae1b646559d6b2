-- Schema of the replacement for the application server (the real server can't be had).
-- Every table and column that the project's requests name, in schema trueguide.
-- Columns are VARCHAR, so '5' compares with 5; the id columns that inserts leave out are auto-increment.
-- Run at every start: CREATE ... IF NOT EXISTS, so a file database restarts cleanly.

CREATE SCHEMA IF NOT EXISTS trueguide;
SET SCHEMA trueguide;

-- Start-up information, sign-in (JalveTro, SelmeVio)
CREATE TABLE IF NOT EXISTS pverctrltbl (version VARCHAR, suite VARCHAR, role VARCHAR, action VARCHAR, link VARCHAR);
CREATE TABLE IF NOT EXISTS pasynctbl (asyncid INT AUTO_INCREMENT PRIMARY KEY, usrid VARCHAR, module VARCHAR, role VARCHAR,
    info VARCHAR, tlvno VARCHAR, tlv VARCHAR);
CREATE TABLE IF NOT EXISTS otptabel (usrid VARCHAR, mobno VARCHAR, otp VARCHAR);
CREATE TABLE IF NOT EXISTS tusertbl (usrid INT AUTO_INCREMENT PRIMARY KEY, usrname VARCHAR, username VARCHAR, mobno VARCHAR,
    password VARCHAR, phint VARCHAR, status VARCHAR, dob VARCHAR, countryid VARCHAR, stateid VARCHAR, distid VARCHAR,
    cityid VARCHAR, city VARCHAR, area VARCHAR, street VARCHAR, landmark VARCHAR, contactno VARCHAR, adhar VARCHAR,
    statusquote VARCHAR, mail VARCHAR, languages VARCHAR, gender VARCHAR, livesin VARCHAR, pnative VARCHAR, we VARCHAR,
    books VARCHAR, music VARCHAR, movies VARCHAR, sports VARCHAR);
CREATE TABLE IF NOT EXISTS tuserpaymenttbl (usrid VARCHAR, role VARCHAR, suite VARCHAR, rechargedate VARCHAR, validtill VARCHAR);

-- Places and types
CREATE TABLE IF NOT EXISTS pcountrytbl (countryid INT AUTO_INCREMENT PRIMARY KEY, countryname VARCHAR, isapproved VARCHAR);
CREATE TABLE IF NOT EXISTS pstatetbl (stateid INT AUTO_INCREMENT PRIMARY KEY, statename VARCHAR, countryid VARCHAR,
    isapproved VARCHAR);
CREATE TABLE IF NOT EXISTS pdisttbl (distid INT AUTO_INCREMENT PRIMARY KEY, distname VARCHAR, stateid VARCHAR,
    countryid VARCHAR, isapproved VARCHAR);
CREATE TABLE IF NOT EXISTS ptaluktbl (talukid INT AUTO_INCREMENT PRIMARY KEY, talukname VARCHAR, countryid VARCHAR,
    stateid VARCHAR, distid VARCHAR);
CREATE TABLE IF NOT EXISTS pcitytbl (cityid INT AUTO_INCREMENT PRIMARY KEY, cityname VARCHAR, countryid VARCHAR,
    stateid VARCHAR, distid VARCHAR, talukid VARCHAR, pincode VARCHAR, isapproved VARCHAR);
CREATE TABLE IF NOT EXISTS pinsttypetbl (type VARCHAR, description VARCHAR);
CREATE TABLE IF NOT EXISTS photeltypetbl (typeid INT AUTO_INCREMENT PRIMARY KEY, type VARCHAR, description VARCHAR);
CREATE TABLE IF NOT EXISTS pdeliveryverticles (verid INT AUTO_INCREMENT PRIMARY KEY, verticle VARCHAR, type VARCHAR);

-- Hotels, staff, orders (delivery boy, hotel manager, foody)
CREATE TABLE IF NOT EXISTS photeltbl (hid INT AUTO_INCREMENT PRIMARY KEY, hname VARCHAR, area VARCHAR, contact VARCHAR,
    status VARCHAR, countryid VARCHAR, stateid VARCHAR, distid VARCHAR, cityid VARCHAR, city VARCHAR, street VARCHAR,
    landmark VARCHAR, stime VARCHAR, etime VARCHAR, typeid VARCHAR, type VARCHAR, rating VARCHAR, hlat VARCHAR,
    hlong VARCHAR, vtype VARCHAR, ip1 VARCHAR);
CREATE TABLE IF NOT EXISTS hproftbl (area VARCHAR, hid VARCHAR, hname VARCHAR, hlat VARCHAR, hlong VARCHAR, type VARCHAR,
    contact VARCHAR, cityid VARCHAR, city VARCHAR, ip1 VARCHAR, dist VARCHAR, userid VARCHAR, plantype VARCHAR,
    offer VARCHAR, availvc VARCHAR);
CREATE TABLE IF NOT EXISTS thmtbl (hmid INT AUTO_INCREMENT PRIMARY KEY, usrid VARCHAR, hid VARCHAR, status VARCHAR,
    rating VARCHAR);
CREATE TABLE IF NOT EXISTS tdboytbl (dbid INT AUTO_INCREMENT PRIMARY KEY, usrid VARCHAR, hid VARCHAR, status VARCHAR,
    wstat VARCHAR, rating VARCHAR, vtype VARCHAR);
CREATE TABLE IF NOT EXISTS tchefftbl (chid INT AUTO_INCREMENT PRIMARY KEY, usrid VARCHAR, hid VARCHAR, status VARCHAR,
    wstat VARCHAR, rating VARCHAR);
CREATE TABLE IF NOT EXISTS twaitertbl (wid INT AUTO_INCREMENT PRIMARY KEY, usrid VARCHAR, hid VARCHAR, status VARCHAR,
    wstat VARCHAR, rating VARCHAR);
CREATE TABLE IF NOT EXISTS tfoodytbl (fid INT AUTO_INCREMENT PRIMARY KEY, usrid VARCHAR, status VARCHAR, rating VARCHAR,
    vtype VARCHAR);
CREATE TABLE IF NOT EXISTS pfoodcategorytbl (categoryid INT AUTO_INCREMENT PRIMARY KEY, category VARCHAR, vtype VARCHAR);
CREATE TABLE IF NOT EXISTS thotelcategorytbl (hid VARCHAR, categoryid VARCHAR, category VARCHAR);
CREATE TABLE IF NOT EXISTS titemtbl (itemid INT AUTO_INCREMENT PRIMARY KEY, hid VARCHAR, itemname VARCHAR, itemcost VARCHAR,
    stime VARCHAR, etime VARCHAR, categoryid VARCHAR, rating VARCHAR);
CREATE TABLE IF NOT EXISTS titmovrtbl (itemid VARCHAR, hid VARCHAR, exdate VARCHAR);
CREATE TABLE IF NOT EXISTS tdotbl (doid INT AUTO_INCREMENT PRIMARY KEY, hid VARCHAR, fid VARCHAR, docost VARCHAR,
    dodate VARCHAR, dotime VARCHAR, status VARCHAR, usrid VARCHAR, name VARCHAR, contact VARCHAR, pstreet VARCHAR,
    plandmark VARCHAR, parea VARCHAR, dhno VARCHAR, reqvc VARCHAR, dstreet VARCHAR, darea VARCHAR, dlandmark VARCHAR,
    dcity VARCHAR, hotelname VARCHAR, harea VARCHAR, hcontact VARCHAR, hcity VARCHAR, adhar VARCHAR, lat VARCHAR,
    long VARCHAR);
CREATE TABLE IF NOT EXISTS tdoitemtbl (doitemid INT AUTO_INCREMENT PRIMARY KEY, doid VARCHAR, itemid VARCHAR,
    categoryid VARCHAR, quantity VARCHAR, itemcost VARCHAR, itemname VARCHAR);
CREATE TABLE IF NOT EXISTS tassigndotbl (adoid INT AUTO_INCREMENT PRIMARY KEY, hid VARCHAR, fid VARCHAR, chid VARCHAR,
    dbid VARCHAR, hmid VARCHAR, doid VARCHAR, adodate VARCHAR, adocost VARCHAR, status VARCHAR, fname VARCHAR,
    fchef VARCHAR, fdboy VARCHAR);
CREATE TABLE IF NOT EXISTS trotbl (roid INT AUTO_INCREMENT PRIMARY KEY, hid VARCHAR, blocks VARCHAR, blockdesc VARCHAR,
    tableno VARCHAR, token VARCHAR, rocost VARCHAR, rodate VARCHAR, rotime VARCHAR, status VARCHAR);
CREATE TABLE IF NOT EXISTS tassignrotbl (aroid INT AUTO_INCREMENT PRIMARY KEY, hid VARCHAR, chid VARCHAR, wid VARCHAR,
    hmid VARCHAR, roid VARCHAR, arodate VARCHAR, arotime VARCHAR, status VARCHAR);
CREATE TABLE IF NOT EXISTS thblocks (hblockid INT AUTO_INCREMENT PRIMARY KEY, hid VARCHAR, blockdesc VARCHAR,
    tableno VARCHAR);
CREATE TABLE IF NOT EXISTS thotelview (hid VARCHAR, blockdesc VARCHAR, tableno VARCHAR);
CREATE TABLE IF NOT EXISTS ptable (tableno VARCHAR);
CREATE TABLE IF NOT EXISTS tplanstbl (planid INT AUTO_INCREMENT PRIMARY KEY, hid VARCHAR, amt VARCHAR, offer VARCHAR,
    plantype VARCHAR, duration VARCHAR, status VARCHAR, subs VARCHAR);
CREATE TABLE IF NOT EXISTS hbillsumtbl (sid INT AUTO_INCREMENT PRIMARY KEY, hid VARCHAR, usrid VARCHAR, totbill VARCHAR,
    disc VARCHAR, tax VARCHAR, payable VARCHAR, role VARCHAR, epoch VARCHAR);
CREATE TABLE IF NOT EXISTS hbilltbl (bid INT AUTO_INCREMENT PRIMARY KEY, sid VARCHAR, itemid VARCHAR, itemname VARCHAR,
    itemcost VARCHAR, quantity VARCHAR, usrid VARCHAR, hid VARCHAR);

-- Grocery
CREATE TABLE IF NOT EXISTS tgrocerycusttbl (gcid INT AUTO_INCREMENT PRIMARY KEY, usrid VARCHAR, status VARCHAR);
CREATE TABLE IF NOT EXISTS pgrocerytbl (gid INT AUTO_INCREMENT PRIMARY KEY, gname VARCHAR, lt VARCHAR, lg VARCHAR,
    contact VARCHAR, area VARCHAR);
CREATE TABLE IF NOT EXISTS tgrocerycategorytbl (gid VARCHAR, categoryid VARCHAR, category VARCHAR);
CREATE TABLE IF NOT EXISTS tgroceryitemtbl (itemid INT AUTO_INCREMENT PRIMARY KEY, gid VARCHAR, itemname VARCHAR,
    itemcost VARCHAR, rating VARCHAR, categoryid VARCHAR);
CREATE TABLE IF NOT EXISTS tgroceryitmovrtbl (itemid VARCHAR, gid VARCHAR, exdate VARCHAR);
CREATE TABLE IF NOT EXISTS tgrocerydotbl (doid INT AUTO_INCREMENT PRIMARY KEY, gid VARCHAR, gcid VARCHAR, docost VARCHAR,
    dodate VARCHAR, dotime VARCHAR, status VARCHAR, usrid VARCHAR, dhno VARCHAR, dstreet VARCHAR, darea VARCHAR,
    dlandmark VARCHAR);
CREATE TABLE IF NOT EXISTS tgrocerydoitemtbl (doitemid INT AUTO_INCREMENT PRIMARY KEY, doid VARCHAR, itemid VARCHAR,
    itemcost VARCHAR, quantity VARCHAR);

-- Farmer, book stall, bakery: the columns that their requests name (garletra FarmerTlv, BookStallTlv, BakeryTlv)
CREATE TABLE IF NOT EXISTS pfarmershoptbl (shopid INT AUTO_INCREMENT PRIMARY KEY, shopname VARCHAR, lt VARCHAR,
    lg VARCHAR, contact VARCHAR, area VARCHAR);
CREATE TABLE IF NOT EXISTS tfarmercategorytbl (shopid VARCHAR, categoryid VARCHAR, category VARCHAR);
CREATE TABLE IF NOT EXISTS tfarmeritemtbl (itemid INT AUTO_INCREMENT PRIMARY KEY, shopid VARCHAR, itemname VARCHAR,
    itemcost VARCHAR, rating VARCHAR, categoryid VARCHAR);
CREATE TABLE IF NOT EXISTS tfarmeritmovrtbl (itemid VARCHAR, shopid VARCHAR, exdate VARCHAR);
CREATE TABLE IF NOT EXISTS tfarmerdotbl (doid INT AUTO_INCREMENT PRIMARY KEY, status VARCHAR, shopid VARCHAR,
    dotime VARCHAR, docost VARCHAR, usrid VARCHAR, dodate VARCHAR);
CREATE TABLE IF NOT EXISTS tfarmerdoitemtbl (doitemid INT AUTO_INCREMENT PRIMARY KEY, doid VARCHAR, itemid VARCHAR,
    itemcost VARCHAR, quantity VARCHAR);
CREATE TABLE IF NOT EXISTS pbookstalltbl (bookstallid INT AUTO_INCREMENT PRIMARY KEY, bookstallname VARCHAR, lt VARCHAR,
    lg VARCHAR, contact VARCHAR, area VARCHAR);
CREATE TABLE IF NOT EXISTS tbookstallcategorytbl (bookstallid VARCHAR, categoryid VARCHAR, category VARCHAR);
CREATE TABLE IF NOT EXISTS tbookstallitemtbl (itemid INT AUTO_INCREMENT PRIMARY KEY, bookstallid VARCHAR, itemname VARCHAR,
    itemcost VARCHAR, rating VARCHAR, categoryid VARCHAR);
CREATE TABLE IF NOT EXISTS tbookstallitmovrtbl (itemid VARCHAR, bookstallid VARCHAR, exdate VARCHAR);
CREATE TABLE IF NOT EXISTS tbookstalldotbl (doid INT AUTO_INCREMENT PRIMARY KEY, status VARCHAR, bookstallid VARCHAR,
    dotime VARCHAR, docost VARCHAR, usrid VARCHAR, dodate VARCHAR);
CREATE TABLE IF NOT EXISTS tbookstalldoitemtbl (doitemid INT AUTO_INCREMENT PRIMARY KEY, doid VARCHAR, itemid VARCHAR,
    itemcost VARCHAR, quantity VARCHAR);
CREATE TABLE IF NOT EXISTS pbakerytbl (shopid INT AUTO_INCREMENT PRIMARY KEY, bakeryshopname VARCHAR, lt VARCHAR,
    lg VARCHAR, contact VARCHAR, area VARCHAR);
CREATE TABLE IF NOT EXISTS tbakerycategorytbl (shopid VARCHAR, categoryid VARCHAR, category VARCHAR);
CREATE TABLE IF NOT EXISTS tbakeryitemtbl (itemid INT AUTO_INCREMENT PRIMARY KEY, shopid VARCHAR, itemname VARCHAR,
    itemcost VARCHAR, rating VARCHAR, categoryid VARCHAR);
CREATE TABLE IF NOT EXISTS tbakeryitmovrtbl (itemid VARCHAR, shopid VARCHAR, exdate VARCHAR);
CREATE TABLE IF NOT EXISTS tbakerydotbl (doid INT AUTO_INCREMENT PRIMARY KEY, status VARCHAR, shopid VARCHAR,
    dotime VARCHAR, docost VARCHAR, usrid VARCHAR, dodate VARCHAR);
CREATE TABLE IF NOT EXISTS tbakerydoitemtbl (doitemid INT AUTO_INCREMENT PRIMARY KEY, doid VARCHAR, itemid VARCHAR,
    itemcost VARCHAR, quantity VARCHAR);

-- Academic (jalmedor)
CREATE TABLE IF NOT EXISTS pinsttbl (instid INT AUTO_INCREMENT PRIMARY KEY, instname VARCHAR, address VARCHAR,
    chairpersonname VARCHAR, chairpersonnum VARCHAR, city VARCHAR, area VARCHAR, street VARCHAR, landmark VARCHAR,
    type VARCHAR, status VARCHAR);
CREATE TABLE IF NOT EXISTS pclasstbl (classid INT AUTO_INCREMENT PRIMARY KEY, classname VARCHAR);
CREATE TABLE IF NOT EXISTS psubtbl (subid INT AUTO_INCREMENT PRIMARY KEY, subname VARCHAR);
CREATE TABLE IF NOT EXISTS tclerktbl (clerkrid INT AUTO_INCREMENT PRIMARY KEY, instid VARCHAR, usrid VARCHAR);
CREATE TABLE IF NOT EXISTS tinstclasstbl (classid VARCHAR, instid VARCHAR);
CREATE TABLE IF NOT EXISTS tclasectbl (secdesc VARCHAR, classid VARCHAR, instid VARCHAR);
CREATE TABLE IF NOT EXISTS tinstdesctbl (subid VARCHAR, instid VARCHAR, classid VARCHAR, usrid VARCHAR);
CREATE TABLE IF NOT EXISTS tstudenttbl (studid INT AUTO_INCREMENT PRIMARY KEY, rollno VARCHAR, instid VARCHAR,
    classid VARCHAR, secdesc VARCHAR, usrid VARCHAR, status VARCHAR);
CREATE TABLE IF NOT EXISTS tteachertbl (teacherid INT AUTO_INCREMENT PRIMARY KEY, usrid VARCHAR, instid VARCHAR,
    status VARCHAR, level VARCHAR);
CREATE TABLE IF NOT EXISTS texamtbl (examid INT AUTO_INCREMENT PRIMARY KEY, examname VARCHAR, instid VARCHAR,
    classid VARCHAR, subid VARCHAR, status VARCHAR, exdate VARCHAR, stime VARCHAR, etime VARCHAR, teacherid VARCHAR,
    roomno VARCHAR, secdesc VARCHAR);
CREATE TABLE IF NOT EXISTS tstudmarkstbl (marksobt VARCHAR, perc VARCHAR, subname VARCHAR, instid VARCHAR,
    classid VARCHAR, secdesc VARCHAR, examname VARCHAR, rollno VARCHAR);
CREATE TABLE IF NOT EXISTS tattperctbl (subid VARCHAR, ttids VARCHAR, tstat VARCHAR, instid VARCHAR, classid VARCHAR,
    secdesc VARCHAR, rollno VARCHAR);
CREATE TABLE IF NOT EXISTS tengadmissiontbl (studid VARCHAR, instid VARCHAR, clgsrno VARCHAR, title VARCHAR,
    fname VARCHAR, mname VARCHAR, lname VARCHAR, gender VARCHAR, dob VARCHAR, birthplace VARCHAR, eid VARCHAR,
    bgroup VARCHAR, caste VARCHAR, subcaste VARCHAR, rescat VARCHAR, isphyhandi VARCHAR, econback VARCHAR,
    fathername VARCHAR, fatherocc VARCHAR, fatherannincome VARCHAR, mothername VARCHAR, motherocc VARCHAR,
    motherannincome VARCHAR, resiphno VARCHAR, mobno VARCHAR, aadharno VARCHAR, area VARCHAR, presentaddr VARCHAR,
    corresaddr VARCHAR, cetno VARCHAR, cetrank VARCHAR, claimedcat VARCHAR, allotedcat VARCHAR, totalpumarks VARCHAR,
    puperc VARCHAR, totaldipmarks VARCHAR, dipper VARCHAR, selectedcourse VARCHAR, seatallotdate VARCHAR,
    feescollinkea VARCHAR, admissionordernoinkea VARCHAR, feescollectedinclgdate VARCHAR, clgfeesreceiptno VARCHAR,
    markscardsdocsinclg VARCHAR, daysattendbycandidate VARCHAR, totalworkdays VARCHAR);
CREATE TABLE IF NOT EXISTS tengstudfeestranstbl (studid VARCHAR, instid VARCHAR, transdate VARCHAR, clgfees VARCHAR,
    feespaid VARCHAR, balance VARCHAR);
CREATE TABLE IF NOT EXISTS tengfacultybookpubtbl (teacherid VARCHAR, instid VARCHAR, title VARCHAR, author VARCHAR,
    editor VARCHAR, publisher VARCHAR, edition VARCHAR, year VARCHAR, onlineisbno VARCHAR, offisbno VARCHAR);
CREATE TABLE IF NOT EXISTS tengfacultypersonalinfotbl (teacherid VARCHAR, instid VARCHAR, qual VARCHAR, desig VARCHAR,
    eid VARCHAR, spec VARCHAR, dept VARCHAR);
CREATE TABLE IF NOT EXISTS tengfacultyattendconftbl (teacherid VARCHAR, instid VARCHAR, title VARCHAR, fromconf VARCHAR,
    toconf VARCHAR, confname VARCHAR, deptcondby VARCHAR, conftype VARCHAR, venue VARCHAR, callofpapres VARCHAR,
    pubs VARCHAR, authors VARCHAR);
CREATE TABLE IF NOT EXISTS tfacultyexprdetailtbl (teacherid VARCHAR, instid VARCHAR, teaching VARCHAR, industry VARCHAR,
    reasarch VARCHAR, others VARCHAR, total VARCHAR);
CREATE TABLE IF NOT EXISTS tfacultyattendedworkshoptbl (teacherid VARCHAR, instid VARCHAR, title VARCHAR,
    workshopname VARCHAR, wshopfrom VARCHAR, wshopto VARCHAR, conddept VARCHAR, venue VARCHAR, wshopdate VARCHAR,
    location VARCHAR, wshoptype VARCHAR, stream VARCHAR);
CREATE TABLE IF NOT EXISTS tengfacultyconductedconftbl (teacherid VARCHAR, instid VARCHAR, title VARCHAR,
    contype VARCHAR, sponsor VARCHAR, callofpapers VARCHAR, acceptratio VARCHAR, coordmob VARCHAR, datefrom VARCHAR,
    dateto VARCHAR, coordname VARCHAR);
CREATE TABLE IF NOT EXISTS tfacultyjournalpubtbl (teacherid VARCHAR, instid VARCHAR, author VARCHAR,
    papersublevel VARCHAR, pubs VARCHAR, year VARCHAR, issue VARCHAR, pagenos VARCHAR, isbnprint VARCHAR,
    isbnonline VARCHAR, ssnprint VARCHAR, ssnonline VARCHAR);
CREATE TABLE IF NOT EXISTS tfacultyconductedworkshoptbl (teacherid VARCHAR, instid VARCHAR, title VARCHAR,
    workshopname VARCHAR, wshopfrom VARCHAR, wshopto VARCHAR, conddept VARCHAR, venue VARCHAR, wshopdate VARCHAR,
    location VARCHAR, wshoptype VARCHAR, stream VARCHAR, sponsor VARCHAR);
CREATE TABLE IF NOT EXISTS thosteltbl (hostelid INT AUTO_INCREMENT PRIMARY KEY, instid VARCHAR, hostelname VARCHAR);
CREATE TABLE IF NOT EXISTS thostelfloortbl (floorid INT AUTO_INCREMENT PRIMARY KEY, hostelid VARCHAR, instid VARCHAR,
    floorname VARCHAR);
CREATE TABLE IF NOT EXISTS thostelroomtbl (roomid INT AUTO_INCREMENT PRIMARY KEY, hostelid VARCHAR, floorid VARCHAR,
    instid VARCHAR, roomname VARCHAR, beds VARCHAR);
CREATE TABLE IF NOT EXISTS tstudenthosteltbl (instid VARCHAR, hostelid VARCHAR, floorid VARCHAR, roomid VARCHAR,
    hostelname VARCHAR, floorname VARCHAR, roomname VARCHAR, studid VARCHAR, bed VARCHAR);
