// Stand-in for Firebase's DataCollectionDefaultChange event (minified).
package f8;

public class a_2 {}
