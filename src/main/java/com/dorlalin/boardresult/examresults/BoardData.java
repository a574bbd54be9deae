/*
 * Static lookup tables for the board list and the result page. Four arrays share one index, so
 * entry i of the names, images, 10th URLs and 12th URLs all belong to the same board. MainActivity
 * builds its rows from the names and images in array order, so a row's position equals this index.
 * A row click stores that position in selectedIndex, and LastActivity reads it back to pick a URL
 * from the 10th or 12th table. Each array holds 30 entries, so adding, removing or reordering a
 * board means editing all four arrays in step.
 */
package com.dorlalin.boardresult.examresults;

public class BoardData {
    /**
     * Display labels, shown unchanged as the row text in MainActivity's list; position i here is
     * the key into the other three arrays, for example index 3 is "AP BOARD 2017".
     */
    public static final String[] boardNames = new String[]{
            "CBSE BOARD 2017", "ICSE BOARD 2017", "ISC BOARD 2017", "AP BOARD 2017", "BIHAR BOARD 2017",
            "CGBSE BOARD 2017", "GOA BOARD 2017", "GUJARAT BOARD 2017", "HBSE BOARD 2017", "HP BOARD 2017",
            "JAMMU BOARD 2017", "JHARKHAND BOARD 2017", "KARNATAKA BOARD 2017", "KERALA BOARD 2017",
            "MP BOARD 2017", " MAHARASHTRA BOARD 2017", "ORISSA BOARD 2017", "PUNJAB BOARD 2017",
            "RAJASTHAN BOARD 2017", "TAMILNADU BOARD 2017", "UP BOARD 2017", "WEST BENGAL BOARD 2017",
            "TELANGANA BOARD 2017", "NIOS BOARD 2017", "Assam Board 2017","Tripura Board 2017",
            "Meghalaya Board 2017 ", "Manipur Board 2017","Nagaland Board 2017","AP Open Board 2017"
    };

    /**
     * Drawable resource ids paired by index with boardNames; MainActivity.buildBoardList reads
     * boardImages[i] for every i below boardNames.length, so this array must be at least as long
     * as the names array or building the list throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] boardImages = new int[]{
            R.drawable.cbse_board_196x196, R.drawable.icse_board_196x196, R.drawable.isc_board_196x196, R.drawable.ap_board, R.drawable.bihar_board_196x196,
            R.drawable.cgbse_board_196x196, R.drawable.goa_board_196x196, R.drawable.gujrat_board_196x196, R.drawable.haryana_board_96x96, R.drawable.hpbose_board_196x196,
            R.drawable.jkcose_196x196, R.drawable.jharkhand_board_196x196, R.drawable.karnataka_board_196x196, R.drawable.kerala_board_196x196,
            R.drawable.mpbse_196x196, R.drawable.msbshse_196x196, R.drawable.odisa_196x196, R.drawable.punjab_board_196x196, R.drawable.rajasthan_board_196x196,
            R.drawable.tamilnadu_196x196, R.drawable.up_board_196196, R.drawable.westbangal_196x196,R.drawable.telengana_196x196,R.drawable.nios_196x196,
            R.drawable.assam_board_196x196,R.drawable.tripura_196x196,R.drawable.meghalaya_196x196,R.drawable.manipur_196x196,R.drawable.nagaland_196x196,
            R.drawable.ap_open_board
    };

    /**
     * Mutable selection shared between activities: the list row click in MainActivity writes it
     * and LastActivity.onCreate reads it to index the URL arrays. It starts at 0, the first board,
     * and being static it lasts only as long as the process and is not saved with any activity
     * state.
     */
    public static int selectedIndex = 0;
    /**
     * Class 10 result pages in boardNames order; LastActivity loads tenthResultUrls[selectedIndex]
     * when the "class" extra equals "10", so selectedIndex 3 loads the AP secondary entry.
     */
    public static final String[] tenthResultUrls = new String[]{
            "http://www.cbse.results-nic.in/10th-result.html", //CBSE
            "http://www.icse.results-nic.in/10th-result.html", //ICSE
            "", //ISC
            "http://www.bieap.results-nic.in/ssc-results.html", //AP
            "http://www.biharboard.results-nic.in/matric-result.html", //BIHAR
            "http://www.cgbse.results-nic.in/10th-result.html", //CGBSE
            "http://www.goa.results-nic.in/ssc-results.html", //GOA
            "http://www.gseb.results-nic.in/ssc-result.html", //GUJARAT
            "http://www.hbse.results-nic.in/10th-result.html", //HBSE
            "http://www.hp.results-nic.in/10th-result.html", //HP
            "http://www.jkbose.results-nic.in/10th-result.html", //JKBSE
            "http://www.jac.results-nic.in/10th-result.html", //JHARKHAND
            "http://www.karnataka.results-nic.in/sslc-results.html", //KARNATAKA
            "http://www.kerala.results-nic.in/sslc-result.html", //KERALA
            "http://www.mp.results-nic.in/10th-result.html", //MP
            "http://www.mah.results-nic.in/ssc-result.html", //MAHARASTRA
            "http://www.orissa.results-nic.in/10th-result.html", //ORISSA
            "http://www.pseb.results-nic.in/10th-result.html", //PUNJAB
            "http://www.raj.results-nic.in/10th-result.html", //RAJASTHAN
            "http://www.tn.results-nic.in/sslc-results.html", //TAMILNADU
            "http://www.up.results-nic.in/10th-result.html", //UP
            "http://www.wb.results-nic.in/madhyamik-result.html",
            "http://www.telangana.results-nic.in/ssc-results.html", //TELENGANA
            "https://nios.boardsresults.in/10th-ssc-result/", //"NIOS"
            "https://assam.boardsresults.in/hslc-10th-result/", //ASSAM
            "https://tbse.boardsresults.in/10th-ssc-result/", //TRIPURA
            "https://mbose.boardsresults.in/10th-sslc-result/", //MEGHALAYA
            "https://bsem.boardsresults.in/10th-hslc-result/", //MANIPUR
            "https://nbsenagaland.boardsresults.in/hslc-10th-result/", //NAGALAND
            "https://apopenschool.boardsresults.in/10th-ssc-result/" //AP OPEN SCHOOL
    };
    /**
     * Class 12 result pages in the same order; LastActivity uses this table for any "class" extra
     * other than "10", so selectedIndex 4 (BIHAR BOARD 2017) loads the Bihar intermediate entry.
     */
    public static final String[] twelfthResultUrls = new String[]{
            "http://www.cbse.results-nic.in/12th-result.html", //CBSE
            "", //ICSE
            "http://www.isc.results-nic.in/12th-result.html", //ISC
            "http://www.bieap.results-nic.in/intermediate-results.html", //AP
            "http://www.biharboard.results-nic.in/intermediate-result.html", //BIHAR
            "http://www.cgbse.results-nic.in/12th-result.html", //CGBSE	CHHATTISGARH
            "http://www.goa.results-nic.in/hssc-results.html", //GOA
            "http://www.gseb.results-nic.in/hsc-result.html", //GUJARAT
            "http://www.hbse.results-nic.in/12th-result.html", //HBSE
            "http://www.hp.results-nic.in/12th-result.html", //HP
            "http://www.jkbose.results-nic.in/12th-results.html", //JKBSE
            "http://www.jac.results-nic.in/intermediate-result.html", //JHARKHAND
            "http://www.karnataka.results-nic.in/puc-results.html", //KARNATAKA
            "http://www.kerala.results-nic.in/hse-results.html", //KERALA
            "http://www.mp.results-nic.in/12th-result.html", //MP
            "http://www.mah.results-nic.in/hsc-result.html", //MAHARASHTRA
            "http://www.orissa.results-nic.in/chse-result.html", //ORISSA
            "http://www.pseb.results-nic.in/12th-result.html", //PUNJAB
            "http://www.raj.results-nic.in/12th-result.html", //RAJASTHAN
            "http://www.tn.results-nic.in/hsc-results.html", //TAMILNADU
            "http://www.up.results-nic.in/12th-result.html", //UP
            "http://www.wb.results-nic.in/higher-secondary-result.html", //WEST BENGAL
            "http://www.telangana.results-nic.in/intermediate-results.html", //TELENGANA
            "https://nios.boardsresults.in/12th-hsc-result/", //"NIOS"
            "https://assam.boardsresults.in/ahsec-12th-result/", //ASSAM
            "https://tbse.boardsresults.in/12th-hsc-result/", //TRIPURA
            "https://mbose.boardsresults.in/mbose-board-result-meghalaya/", //MEGHALAYA
            "https://bsem.boardsresults.in/12th-hse-result/", //MANIPUR
            "https://nbsenagaland.boardsresults.in/hsslc-12th-result/", //NAGALAND
            "https://apopenschool.boardsresults.in/intermediate-12th-hsc-result/" //AP OPEN SCHOOL
    };
}
