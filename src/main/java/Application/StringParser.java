/*
 * Evaluates an arithmetic expression with +, -, * and / strictly from left to right, with no
 * operator precedence, so 2+3*4 gives 20. parseString hands the text to calculate, which reads the
 * first two operands and stores their result in the static field answer. If text remains,
 * recursiveCalculate applies each further operator and operand to answer and calls itself on the
 * rest. Because answer is static, every instance and every call share one running result, which
 * parseString reads once the chain ends. A '-' is read as a sign rather than an operator when it
 * opens an operand or follows 'E' in exponent notation.
 */
package Application;

public class StringParser
{
    /**
     * Running result shared by all instances; each calculate call overwrites it with its first
     * operation before recursiveCalculate updates it further.
     */
    private static double answer = 0;

    public static void main (String args[])
        {
          System.out.println("StringParser. A object of this class can have the");
          System.out.println("content of a String (must be a math expression) like");
          System.out.println("5+5+10-50, parsed and calculated into -30.");
          System.out.println("The method parseString(string) will return the");
          System.out.println("sum of the expression in a double.");
          System.out.println("use CalcObject.parseString(stringObject)");
          System.out.println("");
          System.out.println("");
          System.out.println("NOTE: the expression is evaluated from left to right");
          System.out.println("this means that 5+5*2 will be 20, not 15 like normal");
          System.out.println("There are no precedence rules, whatsoever...");
        }

    /**
     * Text between operators that is not a number throws NumberFormatException from
     * Double.valueOf; text with no operator, such as "5", throws StringIndexOutOfBoundsException
     * when the empty remainder is read.
     */
    public double parseString(String mathString)
        throws NumberFormatException,
               StringIndexOutOfBoundsException
        {
          calculate(mathString);
          return answer;
        }

    private static void calculate(String mathString)
        {
          int index = 0;
          String number1 = "";
          String number2 = "";
          String operator = "";
          // Collects characters into number1 until the first operator; a '-' at index 0 is kept as
          // the sign of the first number.
          while (true)
            {
              if(mathString.charAt(index)=='+')
                {
                  operator = "+";
                  break;
                }
              // A '-' right after 'E' is the sign of an exponent, not an operator.
              if((mathString.charAt(index)=='-')&&(index!=0)&&(mathString.charAt(index-1)!='E'))
                {
                  operator = "-";
                  break;
                }
              if(mathString.charAt(index)=='/')
                {
                  operator = "/";
                  break;
                }
              if(mathString.charAt(index)=='*')
                {
                  operator = "*";
                  break;
                }
              number1 += mathString.charAt(index);
              int stringLength = mathString.length();
              if(index>=stringLength-1)
                break;
              index++;
            }
            // Drops the first operand and its operator, so "5+5+10-50" becomes "5+10-50".
            mathString = mathString.substring(index+1) ;
            // Collects the second operand up to the next operator; index stops on that operator,
            // or on the last character if none is left. A '-' at index 0 is taken as the sign, so
            // "5*-2" yields -10.
            for(index=0;(mathString.charAt(index)!='+')&&!((mathString.charAt(index)=='-')&&(index!=0)&&(mathString.charAt(index-1)!='E'))&&(mathString.charAt(index)!='/')&&(mathString.charAt(index)!='*');index++)
                {
                    number2 += mathString.charAt(index);
                    int stringLength = mathString.length();
                    if(index>=stringLength-1)
                      break;
                }
            double n1 = Double.valueOf(number1).doubleValue();
            double n2 = Double.valueOf(number2).doubleValue();
            if (operator.equals("+"))
                    answer = (n1+n2);
            else if ( operator.equals("-"))
                answer = (n1-n2);
            else if (operator.equals("/"))
                answer = (n1/n2);
            else if (operator.equals("*"))
                answer = (n1*n2);
            int stringLength = mathString.length();
            // index+1 equals the length only when the second operand ran to the end of the text;
            // otherwise index sits on the next operator.
            if(stringLength == ++index)
                    returnAnswer(answer);
            else
                {
                    // Steps back so the remainder starts with the operator: in the example index
                    // goes from 2 back to 1, leaving "+10-50".
                    index--;
                    mathString = mathString.substring(index) ;
                    recursiveCalculate(mathString);
                }
        }


    private static void recursiveCalculate(String mathString)
        {
          int index = 0;
          String number2 = "";
          String operator = "";
          boolean negativeNumber = false;

          // An operator followed by '-' means the next operand is negative, so that one '-' is
          // taken as its sign instead of ending the operand.
          if(((mathString.charAt(index)=='+')||(mathString.charAt(index)=='-')||(mathString.charAt(index)=='/')||(mathString.charAt(index)=='*'))&&(mathString.charAt(index+1)=='-'))
              negativeNumber = true;

          // Index 0 holds the operator, so the loop may start on '+' and only stops at a later
          // '+'.
          for(;(mathString.charAt(index)!='+')|(index==0);index++)
            {
              // A later '-' is kept as part of the number after 'E' or as the pending sign;
              // otherwise it ends the operand, so "+10-50" stops at index 3 with number2 "10".
              if((mathString.charAt(index)=='-')&(index!=0))
                {
                  if (mathString.charAt(index-1)=='E')
                  {
                    number2 += mathString.charAt(index++);
                  }
                  else
                    if(negativeNumber)
                    {
                      negativeNumber = false;
                      number2 += mathString.charAt(index++);
                    }
                    else
                      break;
                }
              // A later '/' or '*' also ends the operand, leaving it for the next recursive call.
              if(((mathString.charAt(index)=='/')&(index!=0))|((mathString.charAt(index)=='*')&(index!=0)))
                break;
              if(mathString.charAt(index)=='+')
                {
                  operator = "+";
                }
              else if((mathString.charAt(index)=='-')&(index==0))
                operator = "-";
              else if(mathString.charAt(index)=='/')
                operator = "/";
              else if(mathString.charAt(index)=='*')
                operator = "*";
              else
                number2 += mathString.charAt(index);
              // Stopping on the last character leaves index there, so the check below sees the
              // text as finished.
              int stringLength = mathString.length();
              if (index==stringLength-1)
                break;
            }
            double n2 = Double.valueOf(number2).doubleValue();
            // Applies the operator to the running total: for "+10-50" answer goes from 10 to 20,
            // then the call on "-50" takes it to -30.
            if (operator.equals("+"))
                    answer += n2;
            else if ( operator.equals("-"))
                answer -= n2;
            else if (operator.equals("/"))
              answer /= n2;
            else if (operator.equals("*"))
              answer *= n2;
            int stringLength = mathString.length();
            // If the operand did not reach the end, the remainder from the stopping operator goes
            // to another call, so recursion depth grows with the number of operators.
            if(stringLength != ++index)
                {
                    --index;
                    mathString = mathString.substring(index) ;
                    recursiveCalculate(mathString);
                }
        }


    private static double returnAnswer(double number)
        {
            return number;
        }
}
